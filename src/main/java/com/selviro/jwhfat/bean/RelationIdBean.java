package com.selviro.jwhfat.bean;

/**
 * Reply to binding another member's user: the relation's id.
 */
public class RelationIdBean {
    private String relationId;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
}
