package com.velvera.nmtool;

import com.intel.dcm.intf.wsdl.DcmStandIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Assert;

/**
 * Runs NMTool as the program runs: a child JVM on the test class path, in a
 * folder holding the messages file, with its own home folder (the trial check
 * file lives there). NMParser ends a one-shot command with System.exit.
 */
public class ToolRun
{
    private static String dcmPort;

    public final Path dir;
    public int code;
    public String out;

    public ToolRun() throws Exception
    {
        // One temporary folder per instance, so each ToolRun has its own home and its own trial
        // check file.
        dir = Files.createTempDirectory("nmtool");
        // The source path is relative to the test working folder, so the tests must run from where
        // the language folder is.
        Files.copy(Paths.get("language", "messages_en_us.property"), dir.resolve("messages_en_us.property"),
                StandardCopyOption.REPLACE_EXISTING);
    }

    /** Runs the tool with the given arguments and, when not null, the given standard input. */
    public String feed(String input, String... args) throws Exception
    {
        // Uses the same java as the tests; user.home points at dir, so the check file is written
        // there.
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "--add-exports", "java.xml.crypto/com.sun.org.apache.xml.internal.security.utils=ALL-UNNAMED",
                "--add-exports", "java.xml.crypto/com.sun.org.apache.xml.internal.security.exceptions=ALL-UNNAMED",
                "-Duser.home=" + dir, "-cp", System.getProperty("java.class.path"), NMTool.class.getName()));
        cmd.addAll(Arrays.asList(args));
        // Standard error is merged into out, so error messages can be asserted like normal output.
        ProcessBuilder builder = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true);
        Process process = builder.start();
        if (input != null) {
            process.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        }
        // Closed even with no input, so a prompt that reads standard input sees end of input
        // instead of waiting.
        process.getOutputStream().close();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        InputStream stream = process.getInputStream();
        byte[] chunk = new byte[8192];
        // The output is read to the end before waitFor, so the child cannot block on a full pipe.
        for (int n; (n = stream.read(chunk)) > 0;) {
            buffer.write(chunk, 0, n);
        }
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
        }
        code = process.exitValue();
        out = buffer.toString("UTF-8");
        return out;
    }

    /** Runs the tool with no standard input. */
    public String run(String... args) throws Exception
    {
        return feed(null, args);
    }

    /** A loopback port that is free now. */
    public static String freePort() throws Exception
    {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return String.valueOf(socket.getLocalPort());
        }
    }

    /** Starts the DCM stand-in in this JVM once, on a free loopback port, and returns that port. */
    public static synchronized String dcmPort() throws Exception
    {
        if (dcmPort == null) {
            dcmPort = freePort();
            DcmStandIn.main(new String[] { dcmPort });
        }
        return dcmPort;
    }

    /** Runs one command against the DCM stand-in: 127.0.0.1 port args. */
    public String dcm(String... args) throws Exception
    {
        String[] all = new String[args.length + 2];
        all[0] = "127.0.0.1";
        all[1] = dcmPort();
        System.arraycopy(args, 0, all, 2, args.length);
        return feed(null, all);
    }

    /** Runs the commands in the shell against the DCM stand-in; element i of the result is command i's output. */
    public String[] shell(String commands) throws Exception
    {
        // "exit" ends the shell. Element 0 is the text before the first prompt, so element i is
        // the output of command i, counted from 1.
        return feed(commands + "exit\n", "127.0.0.1", dcmPort(), "shell").split("nmtool>");
    }

    /** The first group of the first match of the pattern in the output; fails when there is none. */
    public static String find(String regex, String out)
    {
        Matcher matcher = Pattern.compile(regex).matcher(out);
        // The whole output is the failure message, so a failed match shows what the tool printed.
        Assert.assertTrue(out, matcher.find());
        return matcher.group(1);
    }

    /** A file in the tool's working folder. */
    public File file(String name)
    {
        return dir.resolve(name).toFile();
    }
}
