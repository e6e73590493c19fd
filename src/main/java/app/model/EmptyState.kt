package app.model

/**
 * The message an empty result shows: the same fields as [EmptyResultMessage].
 */
typealias EmptyState = EmptyResultMessage
