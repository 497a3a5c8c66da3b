package com.selviro.jwhfat.bean;

/**
 * A greenDAO test row with only a name (table TEST_ENTITY, see TestEntityDao).
 */
public class TestEntity {
    private String name;

    public TestEntity(String name) {
        this.name = name;
    }

    public TestEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
