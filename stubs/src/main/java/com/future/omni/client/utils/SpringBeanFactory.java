package com.future.omni.client.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/** Stand-in for the framework's access to Spring beans. */
public class SpringBeanFactory implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static Object getBean(String name) {
		return context.getBean(name);
	}
}
