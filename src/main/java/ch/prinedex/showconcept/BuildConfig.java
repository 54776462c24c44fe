package ch.prinedex.showconcept;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
