/*
 * Serializable episode record: URLs, name, boxed episode number, DRM license, and playback
 * position and total duration as longs.
 */
package com.obronia.cineflix.Model;

import java.io.Serializable;

public class Episode implements Serializable {
    public String epUrl;
    public String epName;
    public Long epNo;
    public String drmLicense;
    public long currentPosition;
    public long totalDuration;
    public String streamUrl;
    public String downloadUrl;
}
