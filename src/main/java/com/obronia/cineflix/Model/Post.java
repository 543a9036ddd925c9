/*
 * One feed post: its time, id and text, an optional linked item or external link, a video URL and
 * image URLs, all as public fields.
 */
package com.obronia.cineflix.Model;

import java.util.ArrayList;

/**
 * PostAdapter calls isEmpty/size on the link fields and the image list, so they start empty, not
 * null.
 */
public class Post {
    public String postTime;
    public String postId;
    public String postMessage;
    public String contentId = "";
    /**
     * "Movie", "Show" or "Channel".
     */
    public String contentType = "";
    public String externalUrl = "";
    public String videoUrl;
    public ArrayList<String> imageUrlList = new ArrayList<>();
}
