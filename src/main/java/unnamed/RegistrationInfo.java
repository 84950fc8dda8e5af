package unnamed;

/** The registrant's data read from the registration file (empty when not registered). */
public final class RegistrationInfo {
  private final String name;
  private final String address;
  private final String region;
  private final String postalCode;
  private final String email;
  private final String timestampText;
  private final String id;

  public RegistrationInfo() {
    this("", "", "", "", "", "", "");
  }

  public RegistrationInfo(String name, String address, String region, String postalCode, String email, String timestampText, String id) {
    this.name = name;
    this.address = address;
    this.region = region;
    this.postalCode = postalCode;
    this.email = email;
    this.timestampText = timestampText;
    this.id = id;
  }

  public String getName() { return name; }
  public String getAddress() { return address; }
  public String getRegion() { return region; }
  public String getPostalCode() { return postalCode; }
  public String getEmail() { return email; }
  public String getTimestampText() { return timestampText; }
}
