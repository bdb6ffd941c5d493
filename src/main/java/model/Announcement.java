/*
 * Holds one announcement's fields, all fixed at construction, and builds the text used to share
 * it. Title, description, image URL and key are exposed through getters, while the dynamic link is
 * read only by getShareText.
 */
package model;

/**
 * One announcement card. The key is the Firestore document id, which the detail screen fetches.
 */
public class Announcement {
    private final String title;
    private final String imageUrl;
    private final String description;
    private final String dynamicLink;
    private final String key;

    public Announcement(String title, String imageUrl, String description, String dynamicLink, String key) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.description = description;
        this.dynamicLink = dynamicLink;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKey() {
        return key;
    }

    /**
     * Joins the three parts with a blank line between each; a null part appears as the word
     * "null", as Java string concatenation does.
     */
    public String getShareText() {
        return title + "\n\n" + description + "\n\n" + dynamicLink;
    }
}
