package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * The occupations and intentions a member can choose in the health file.
 */
public class OccupationEntity {
    private List<String> occupation;
    private List<String> intention;

    public List<String> getOccupation() {
        return occupation;
    }

    public void setOccupation(List<String> occupation) {
        this.occupation = occupation;
    }

    public List<String> getIntention() {
        return intention;
    }

    public void setIntention(List<String> intention) {
        this.intention = intention;
    }
}
