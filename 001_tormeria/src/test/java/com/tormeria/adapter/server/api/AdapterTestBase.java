/*
 * Base of the adapter's HTTP tests. A static field starts RemoteServicesApplication in the same
 * JVM before the Spring test context is built, and a dynamic property points the adapter's
 * remote.services.uri at it. Subclasses call endpoints through get and pull one field from every
 * array element with texts. That application context is shared by all subclasses and is not
 * closed, so data one test changes stays for the later ones.
 */
package com.tormeria.adapter.server.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import standin.remote.RemoteServicesApplication;

/**
 * Starts the stand-in services (stubs/remote-services) once in this JVM on a free port, with their
 * sample data, and points the adapter at them.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class AdapterTestBase {

    /**
     * Port 0 lets the server pick a free port, which is read back as local.server.port.
     */
    static final ConfigurableApplicationContext STAND_IN =
            new SpringApplicationBuilder(RemoteServicesApplication.class).run("--server.port=0");

    @Autowired
    TestRestTemplate rest;

    @DynamicPropertySource
    static void remoteServices(DynamicPropertyRegistry registry) {
        registry.add("remote.services.uri", () -> "http://localhost:" + STAND_IN.getEnvironment().getProperty("local.server.port"));
    }

    JsonNode get(String url) {
        // The HTTP status is not checked here; tests assert on the code field inside the body.
        return rest.getForObject(url, JsonNode.class);
    }

    /**
     * Uses asText on each element's field, so a number such as a type of 2 comes back as "2". An
     * element without the field gives null from get and throws NullPointerException.
     */
    static List<String> texts(JsonNode array, String field) {
        List<String> texts = new ArrayList<>();
        array.forEach(node -> texts.add(node.get(field).asText()));
        return texts;
    }
}
