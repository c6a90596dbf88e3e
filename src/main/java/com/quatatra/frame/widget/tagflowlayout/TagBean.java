package com.quatatra.frame.widget.tagflowlayout;

/**
 * A tag shown by name; two tags with the same name are equal.
 */
public class TagBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagBean)) {
            return false;
        }
        String other = ((TagBean) o).name;
        // Equality uses only the name, and two null names are equal.
        return name == null ? other == null : name.equals(other);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same name gives the same hash, and null gives 0.
        return name == null ? 0 : name.hashCode();
    }
}
