// Stand-in for BaseRecyclerViewAdapterHelper 2.x's SectionEntity: either a section header
// (header text and the section's id) or an item wrapping t.
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;
    public String headId;

    public SectionEntity(boolean isHeader, String header, String headId) {
        this.isHeader = isHeader;
        this.header = header;
        this.headId = headId;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
