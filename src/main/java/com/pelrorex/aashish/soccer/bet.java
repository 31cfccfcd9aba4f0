/*
 * Holds the nine strings of one bets-list row, set by the activities from the feed and copied
 * unchanged by CustomListAdapterbet into list_rowbet; no field is checked or required, so any may
 * be null.
 */
package com.pelrorex.aashish.soccer;

/**
 * One row of a bets list. The activities store finished display text in each field.
 */
public class bet {
    /**
     * A row may be a summary rather than a single bet: on the past-bets summary row, betname reads
     * "Total Bets Won : 1" and betodds holds "Profit", a line break and "-0.5". Ordinary rows hold
     * texts like "Bet Odds", a line break and "1.9".
     */
    private String betname, thumbnailUrl, bettype, betmatch, betstakes, betodds, betdate, betdesc, betresult;

    public String getBetname() {
        return betname;
    }

    public void setBetname(String betname) {
        this.betname = betname;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBettype() {
        return bettype;
    }

    public void setBettype(String bettype) {
        this.bettype = bettype;
    }

    public String getBetMatch() {
        return betmatch;
    }

    public void setBetMatch(String betmatch) {
        this.betmatch = betmatch;
    }

    public String getBetstakes() {
        return betstakes;
    }

    public void setBetstakes(String betstakes) {
        this.betstakes = betstakes;
    }

    public String getBetodds() {
        return betodds;
    }

    public void setBetodds(String betodds) {
        this.betodds = betodds;
    }

    public String getBetDate() {
        return betdate;
    }

    public void setBetDate(String betdate) {
        this.betdate = betdate;
    }

    public String getBetDesc() {
        return betdesc;
    }

    public void setBetDesc(String betdesc) {
        this.betdesc = betdesc;
    }

    public String getBetresult() {
        return betresult;
    }

    public void setBetresult(String betresult) {
        this.betresult = betresult;
    }
}
