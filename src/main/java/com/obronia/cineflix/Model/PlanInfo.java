/*
 * One plan's title, download flag, quality, features, price and validity, held as public fields
 * with no logic.
 */
package com.obronia.cineflix.Model;

public class PlanInfo {
    public String title;
    public boolean isDownloadEnabled;
    public String quality;
    /**
     * Lines separated by "_n".
     */
    public String features;
    public long price;
    /**
     * In days.
     */
    public long validity;
}
