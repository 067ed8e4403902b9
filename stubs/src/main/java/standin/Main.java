// Stand-in server: the console. java -jar standin-server.jar <plug-in jar>, then one line of input
// for each player action or world change; the plug-in is disabled at end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class Main {
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar standin-server.jar <plug-in jar>");
            System.exit(2);
        }
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        StandInServer server = new StandInServer(System.out, new File("."));
        server.load(new File(args[0]));
        System.out.println("Lines: " + StandInServer.LINES);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        boolean echo = System.console() == null;
        for (String line; (line = in.readLine()) != null; ) {
            if (echo) System.out.println("> " + line);
            server.handle(line);
        }
        server.disable();
    }
}
