/*
 * A plain holder for one theme's settings, filled once through the constructor and read through
 * getters. selected is the only field that can change afterwards. Gson writes and reads the fields
 * by their names, so renaming a field leaves that value unread in lists that are already stored.
 */
package com.zallevel.myphoto.keyboard.Addons;

/**
 * One saved keyboard theme, stored in the preferences as part of a Gson list. bitmapback is the
 * path of the theme's own photo, or null.
 */
public class KeyboardData {
    /**
     * "yes" selects the colour background, and AdapterKeyboardViewPager treats any other value as
     * an image background.
     */
    private String isColor;
    /**
     * A colour resource id passed to setImageResource, not an ARGB value.
     */
    private int keyboardColorCode;
    /**
     * A drawable resource id, used when isColor is not "yes" and there is no photo.
     */
    private int keyboardBgImage;
    /**
     * An ARGB colour value, unlike keyboardColorCode, and set directly as a key background colour.
     */
    private int keyBgColor;
    /**
     * Numeric text. KeyboardSoft parses its stored counterpart with Float.parseFloat and scales it
     * by screen density.
     */
    private String keyRadius;
    private String keyStroke;
    /**
     * Numeric text used as an alpha from 0 to 255, where "255" is fully opaque.
     */
    private String keyOpacity;
    /**
     * Colour text for Color.parseColor, such as "#FFFFFF".
     */
    private String fontColor;
    private String fontName;
    private String soundStatus;
    private int soundName;
    private int selectwallpaper;
    private int selecttextwallpaper;
    private int selectcolor;
    private int selview;
    private String bitmapback;
    /**
     * Not set by the constructor, so it stays false until setSelected is called, and Gson stores
     * it with the rest of the list.
     */
    private boolean selected;

    public KeyboardData(String isColor, int keyboardColorCode, int keyboardBgImage, int keyBgColor,
                        String keyRadius, String keyStroke, String keyOpacity, String fontColor,
                        String fontName, String soundStatus, int soundName, int selectwallpaper,
                        int selecttextwallpaper, int selectcolor, int selview, String bitmapback) {
        this.isColor = isColor;
        this.keyboardColorCode = keyboardColorCode;
        this.keyboardBgImage = keyboardBgImage;
        this.keyBgColor = keyBgColor;
        this.keyRadius = keyRadius;
        this.keyStroke = keyStroke;
        this.keyOpacity = keyOpacity;
        this.fontColor = fontColor;
        this.fontName = fontName;
        this.soundStatus = soundStatus;
        this.soundName = soundName;
        this.selectwallpaper = selectwallpaper;
        this.selecttextwallpaper = selecttextwallpaper;
        this.selectcolor = selectcolor;
        this.selview = selview;
        this.bitmapback = bitmapback;
    }

    public String getIsColor() {
        return isColor;
    }

    public int getKeyboardColorCode() {
        return keyboardColorCode;
    }

    public int getKeyboardBgImage() {
        return keyboardBgImage;
    }

    public int getKeyBgColor() {
        return keyBgColor;
    }

    public String getKeyRadius() {
        return keyRadius;
    }

    public String getKeyStroke() {
        return keyStroke;
    }

    public String getKeyOpacity() {
        return keyOpacity;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFontName() {
        return fontName;
    }

    public String getSoundStatus() {
        return soundStatus;
    }

    public int getSoundName() {
        return soundName;
    }

    public int getSelectwallpaper() {
        return selectwallpaper;
    }

    public int getSelecttextwallpaper() {
        return selecttextwallpaper;
    }

    public int getSelectcolor() {
        return selectcolor;
    }

    public int getSelview() {
        return selview;
    }

    public String getBitmapback() {
        return bitmapback;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
