package com.lorvilia.mobikul.pos.model;

import jagerfield.mobilecontactslibrary.Contact.Contact;

public class ContactModal extends Contact {

    /*Selection state of specific contact*/
    boolean isSelected;

    /**
     * <p/>
     * Constructor
     *
     * @param id Provide an identifier
     */
    public ContactModal(long id) {
        super(id);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
