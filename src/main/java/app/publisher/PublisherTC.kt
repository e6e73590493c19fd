package app.publisher

/**
 * The publisher's own choices that go into the publisher TC segment: purpose consents and
 * legitimate interests (ids 1 to 24) and [count] custom purposes.
 */
class PublisherTC(
    val purposesConsent: Set<Int>? = null,
    val purposesLi: Set<Int>? = null,
    val count: Int = 0,
    val customPurposesConsent: Set<Int>? = null,
    val customPurposesLi: Set<Int>? = null,
)
