/*
 * Plain serializable holder for the seller's organisation name, email, WhatsApp contact, website
 * and image. Each setter stores the value as given and each getter returns it, with no checks, so
 * any field may be null until it is set or read back from stored JSON.
 */
package com.lorvilia.mobikul.pos.data.model;

import java.io.Serializable;

/** The seller's own contact details shown in the app (stored as JSON in AppSharedPref). */
public class PosConfig implements Serializable {
    private String orgName;
    private String email;
    private String whatsApp;
    private String webSite;
    private String image;

    public String getOrgName() { return orgName; }

    public void setOrgName(String orgName) { this.orgName = orgName; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getWhatsApp() { return whatsApp; }

    public void setWhatsApp(String whatsApp) { this.whatsApp = whatsApp; }

    public String getWebSite() { return webSite; }

    public void setWebSite(String webSite) { this.webSite = webSite; }

    public String getImage() { return image; }

    public void setImage(String image) { this.image = image; }
}
