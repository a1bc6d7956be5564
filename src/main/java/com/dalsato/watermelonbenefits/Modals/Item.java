package com.dalsato.watermelonbenefits.Modals;

/**
 * One row of the items table: a benefit of watermelon with its category, search tag, caption and
 * HTML description.
 */
public class Item {
    public int Id;
    public int CategoryId;
    public String Tag;
    public String Caption;
    public String Description;

    public Item(int id, int categoryId, String tag, String caption, String description) {
        Id = id;
        CategoryId = categoryId;
        Tag = tag;
        Caption = caption;
        Description = description;
    }
}
