package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model LearnSection (Gson: each key is the field name).
 */
public class LearnSection implements Serializable {

    private LearnSection.Item Item;

    public LearnSection.Item getItem() {
        return Item;
    }

    public void setItem(LearnSection.Item Item) {
        this.Item = Item;
    }

    public static class Item implements Serializable {

    }
}
