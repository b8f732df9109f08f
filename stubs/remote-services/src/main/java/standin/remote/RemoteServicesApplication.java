/*
 * Stand-in for the platform's registration, consultation, doctor, hospital, patient, user and sysinfo
 * services: one program that answers their Feign clients from an in-memory Store.
 * Port 8081 unless --server.port is given; data from --data=PATH, else the sample sample-data.json.
 */
package standin.remote;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ClassPathResource;

@SpringBootApplication
public class RemoteServicesApplication {

    public static void main(String[] args) {
        SpringApplication application = new SpringApplication(RemoteServicesApplication.class);
        application.setDefaultProperties(Map.of("server.port", "8081"));
        application.run(args);
    }

    @Bean
    Store store(ObjectMapper objectMapper, @Value("${data:}") String data) throws IOException {
        try (InputStream in = data.isEmpty() ? new ClassPathResource("sample-data.json").getInputStream() : new FileInputStream(data)) {
            return objectMapper.readValue(in, Store.class);
        }
    }
}
