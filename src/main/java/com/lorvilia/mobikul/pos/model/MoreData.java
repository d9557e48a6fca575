package com.lorvilia.mobikul.pos.model;

/** One entry of the More menu: the id MoreFragmentHandler.performAction dispatches on, its label and icon. */
public class MoreData {
    private final int id;
    private final String label;
    private final int icon;
    private final int iteCoun;
    private final boolean enabled;

    public MoreData(int id, String label, int icon, int iteCoun, boolean enabled) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.iteCoun = iteCoun;
        this.enabled = enabled;
    }

    public int getId() { return id; }

    public String getLabel() { return label; }

    public int getIcon() { return icon; }

    public int getIteCoun() { return iteCoun; }

    public boolean isEnabled() { return enabled; }
}
