package unnamed;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/** Local network properties: host name and the addresses of the network interfaces. */
public class HostInfo {
	private byte[] address;
	private String hostName = "localhost";
	private String hostAddress = "127.0.0.1";
	private String canonicalHostName = "localhost";
	private final List<String> addresses = new ArrayList<String>();

	public void setAddress(byte[] address) { this.address = address; }
	public void setHostName(String hostName) { this.hostName = hostName; }
	public void setHostAddress(String hostAddress) { this.hostAddress = hostAddress; }
	public void setCanonicalHostName(String canonicalHostName) { this.canonicalHostName = canonicalHostName; }

	/** Puts the host address first in the address list. */
	public void update() {
		addresses.remove(hostAddress);
		addresses.add(0, hostAddress);
	}

	/** Adds every address of the given network interfaces to the address list. */
	public void setNetworkInterfaces(Enumeration<NetworkInterface> interfaces) {
		while (interfaces.hasMoreElements()) {
			Enumeration<InetAddress> e = interfaces.nextElement().getInetAddresses();
			while (e.hasMoreElements()) {
				String a = e.nextElement().getHostAddress();
				if (!addresses.contains(a)) addresses.add(a);
			}
		}
	}

	/** The addresses as Strings; never empty (the host address at least). */
	public List<String> getAddresses() {
		if (addresses.isEmpty()) addresses.add(hostAddress);
		return addresses;
	}
}
