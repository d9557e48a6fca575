// Stand-in for the contacts library (jagerfield mobilecontactslibrary): one phone-book contact with names, emails, numbers and addresses.
package jagerfield.mobilecontactslibrary.Contact;

import java.util.ArrayList;
import java.util.List;

public class Contact {
    private final long id;
    private String firstName;
    private String lastName;
    private final List<Email> emails = new ArrayList<>();
    private final List<Number> numbers = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();

    public Contact(long id) { this.id = id; }

    public long getId() { return id; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public List<Email> getEmails() { return emails; }
    public List<Number> getNumbers() { return numbers; }
    public List<Address> getAddresses() { return addresses; }

    public static class Email {
        private final String email;
        public Email(String email) { this.email = email; }
        public String getEmail() { return email; }
    }

    public static class Number {
        private final String number;
        public Number(String number) { this.number = number; }
        public String elementValue() { return number; }
    }

    public static class Address {
        private final String address;
        public Address(String address) { this.address = address; }
        public String getAddress() { return address; }
    }
}
