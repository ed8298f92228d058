// Stand-in for the JBI container that hosts the router.

import java.util.Scanner;

import org.apache.camel.CamelContext;
import org.apache.camel.component.direct.DirectComponent;
import org.apache.log4j.BasicConfigurator;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.StaticApplicationContext;

public class JbiContainer {

  static CamelContext deploy() {
    BasicConfigurator.configure();
    StaticApplicationContext container = new StaticApplicationContext();
    // Registers Camel's direct component under jbi, so endpoints are synchronous in-memory calls,
    // not JBI bus exchanges.
    container.getBeanFactory().registerSingleton("jbi", new DirectComponent());
    container.refresh();
    return (CamelContext) new ClassPathXmlApplicationContext(new String[] {"camel-context.xml"}, container).getBean("camel");
  }

  static String send(CamelContext camel, String request) {
    String endpoint = "jbi:endpoint:http://www.cydavik.com/poweriq/integration/edm/WebServicesRouter/Router";
    return camel.getTypeConverter().convertTo(String.class, camel.createProducerTemplate().requestBody(endpoint, request));
  }

  public static void main(String[] args) {
    System.out.println(send(deploy(), new Scanner(System.in).useDelimiter("\\A").next()));
    System.exit(0);
  }
}
