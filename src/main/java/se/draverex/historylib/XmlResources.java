/*
 * Three consecutive integer constants named after XML entries such as preferences.
 */
package se.draverex.historylib;

public abstract class XmlResources
{
    public static final int image_share_filepaths=2132148224;
    public static final int onboarding_scene=2132148225;
    public static final int preferences=2132148226;
}
