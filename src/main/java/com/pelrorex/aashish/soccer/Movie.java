/*
 * Holds the five strings of one league row, which the activity fills from the feed and
 * CustomListAdapter copies into list_row; nothing is checked, so any field may be null.
 */
package com.pelrorex.aashish.soccer;

/**
 * One row of the league list: name, thumbnail and bet count.
 */
public class Movie {
    /**
     * rating carries finished text, such as "2 Bets" in the tests.
     */
    private String title, thumbnailUrl, rating, year, srcpic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getsrcpic() {
        return srcpic;
    }

    public void setsrcpic(String srcpic) {
        this.srcpic = srcpic;
    }
}
