package browsers;

/**
 * This interface allows clients to select which browser {@link BrowserFinder#findBrowser(Context, PackageMatcher)}
 * will pick from the candidates.
 */
public interface PackageMatcher {

    /**
     * Returns true if the candidate may be chosen; called once per candidate, in the order
     * getBrowsers returns them.
     */
    boolean matches(PackageSignature candidate);

}
