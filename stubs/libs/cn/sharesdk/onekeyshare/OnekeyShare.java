// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare, the one-tap share panel. It sends
// nothing: it records what it was asked to share, and show() records it as the last one shown.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {

    private static OnekeyShare lastShown;

    private boolean ssoDisabled;
    private String title;
    private String titleUrl;
    private String text;
    private String site;
    private String siteUrl;
    private String imageUrl;
    private String url;

    public void disableSSOWhenAuthorize() { ssoDisabled = true; }
    public void setTitle(String title) { this.title = title; }
    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    public void setText(String text) { this.text = text; }
    public void setSite(String site) { this.site = site; }
    public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setUrl(String url) { this.url = url; }

    /**
     * The context is ignored and nothing is displayed, while ShareSDK's show opens the panel for
     * choosing where to share.
     */
    public void show(Context context) {
        lastShown = this;
    }

    /** The share most recently passed to show(), or null if none since the start or clearLastShown(). */
    public static OnekeyShare getLastShown() { return lastShown; }
    public static void clearLastShown() { lastShown = null; }

    public boolean isSsoDisabled() { return ssoDisabled; }
    public String getTitle() { return title; }
    public String getTitleUrl() { return titleUrl; }
    public String getText() { return text; }
    public String getSite() { return site; }
    public String getSiteUrl() { return siteUrl; }
    public String getImageUrl() { return imageUrl; }
    public String getUrl() { return url; }
}
