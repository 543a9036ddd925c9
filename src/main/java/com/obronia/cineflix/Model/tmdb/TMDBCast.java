/*
 * Keeps the name, picture path, character and gender of one cast member.
 */
package com.obronia.cineflix.Model.tmdb;

/**
 * One cast entry of a TMDB aggregate_credits answer. Only the values the cast views show are kept.
 */
public class TMDBCast {
    public String name;
    public String profile_path;
    public String character;
    public int gender;

    /**
     * Takes every value of a cast entry in one call but stores only four; the rest are accepted
     * and discarded.
     */
    public TMDBCast(String known_for_department, String name, String original_name, String profile_path, String character, String credit_id, boolean adult, long id, int gender, double popularity, double unused, int order) {
        this.name = name;
        this.profile_path = profile_path;
        this.character = character;
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public String getProfile_path() {
        return profile_path;
    }

    public String getCharacter() {
        return character;
    }

    /**
     * TMDB's code: 1 is female.
     */
    public int getGender() {
        return gender;
    }
}
