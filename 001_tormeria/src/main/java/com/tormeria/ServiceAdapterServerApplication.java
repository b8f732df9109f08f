/*
 * Starts the adapter-layer Spring Boot application with discovery-client registration and Feign
 * client scanning turned on.
 */
package com.tormeria;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * @Description 适配层应用
 */
@EnableDiscoveryClient
@EnableFeignClients
@SpringBootApplication
public class ServiceAdapterServerApplication {

    /**
     * Component scanning starts from this class's package, com.tormeria, so beans in packages
     * below it are picked up.
     */
    public static void main(String[] args) {
      SpringApplication.run(ServiceAdapterServerApplication.class, args);
    }
}
