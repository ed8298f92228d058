/*
 * End-to-end tests. A Python stub server stands in for Rails, the router is deployed through
 * JbiContainer, and envelopes with a username token drive each EDM operation. A unit check covers
 * resource naming.
 */
import static org.junit.Assert.*;

import java.util.Scanner;

import org.apache.camel.CamelContext;
import org.junit.*;

import com.cydavik.poweriq.integration.rails.RailsUtils;

public class EdmServiceRouterTest {

  static Process rails;
  static CamelContext camel;

  @BeforeClass
  public static void deploy() throws Exception {
    rails = new ProcessBuilder("python3", "stubs/rails_server.py", "0", "admin:secret").start();
    // The stub's first output line is its base URL; it is stored in rails.url before deploy so
    // every route URI points at the stub.
    System.setProperty("rails.url", new Scanner(rails.getInputStream()).nextLine());
    camel = JbiContainer.deploy();
  }

  @AfterClass
  public static void stop() {
    rails.destroy();
  }

  static String call(String request, String content) {
    return JbiContainer.send(camel, "<Envelope><Header><Security><UsernameToken><Username>admin</Username><Password>secret</Password>"
        + "</UsernameToken></Security></Header><Body><" + request + " xmlns='http://www.cydavik.com/poweriq/integration/types'>"
        + content + "</" + request + "></Body></Envelope>");
  }

  @Test
  public void runsTheSixOperationsOnRails() {
    // Pulls the new data centre's numeric id out of the response, for use as the rack's parentId.
    String parent = call("createEdmEntity", "<edmEntity><type>DataCenter</type></edmEntity>").replaceAll(".*<id>(\\d+)<.*", "$1");
    // Keeps an open edmEntity with only the rack's type and id and no closing tag. Later calls
    // append fields and the close, and list responses are searched for this prefix.
    String rack = call("createEdmEntity", "<edmEntity><type>Rack</type><parentId>" + parent + "</parentId></edmEntity>")
        .replaceAll(".*(<type>Rack</type><id>\\d+</id>).*", "<edmEntity>$1");
    String children = "<edmEntity><type>DataCenter</type><id>" + parent + "</id></edmEntity>";
    assertTrue(call("getEdmEntity", rack + "</edmEntity>").contains("<parentId>" + parent + "<"));
    // The new name must follow parentId, which shows the update kept the rack's parent.
    assertTrue(call("updateEdmEntity", rack + "<name>S</name></edmEntity>").contains("</parentId><name>S</name>"));
    assertTrue(call("getEdmEntityChildren", children).contains(rack));
    assertTrue(call("findEdmEntities", "<type>Rack</type><query><name>S</name></query>").contains(rack));
    call("deleteEdmEntity", rack + "</edmEntity>");
    assertFalse(call("getEdmEntityChildren", children).contains(rack));
  }

  @Test
  public void refusesWhatIsNoOperation() {
    // An unknown request element fails validation and throws. edmEntity passes validation but
    // matches no processor, so it comes back as a fault message.
    assertTrue(assertThrows(RuntimeException.class, () -> call("bogus", "")).getMessage().contains("Validation failed"));
    assertTrue(call("edmEntity", "").contains("couldn't match exchange message with a processor"));
  }

  @Test
  public void namesRailsResources() {
    assertEquals("data_centers", RailsUtils.toRailsResource("DataCenter"));
    assertEquals("batteries", RailsUtils.toRailsResource("Battery"));
    assertEquals("boxes", RailsUtils.toRailsResource("Box"));
  }
}
