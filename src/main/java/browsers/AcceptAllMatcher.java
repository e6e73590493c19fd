package browsers;

/**
 * {@link PackageMatcher} that selects all candidate browsers.
 */
public final class AcceptAllMatcher implements PackageMatcher {

    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final AcceptAllMatcher INSTANCE = new AcceptAllMatcher();

    private AcceptAllMatcher() {}

    @Override
    public boolean matches(PackageSignature candidate) {
        return true;
    }

}
