package unnamed;

import java.io.Serializable;

final class RequestRow implements Serializable {
  // Request URI.
  String uri = new String();
  // Number of requests recorded for this URI.
  int requestCount = 0;
  // Agent of the most recent request to this URI.
  String agent = new String();

  /**
   * A new row always counts one request; recordRequest raises the count for repeats of the same
   * URI.
   */
  public RequestRow(RequestTableModel model, String uri, int count, String agent) {
    this.uri = uri;
    this.requestCount = 1;
    this.agent = agent;
  }
  
  public final String toString() {
    StringBuffer result = new StringBuffer();
    result.append("Row [\n");
    result.append("\turi=" + uri + ",\n");
    result.append("\tnumberOfRequests=" + requestCount + ",\n");
    result.append("\tagent=" + agent + "]\n");
    return result.toString();
  }
}
