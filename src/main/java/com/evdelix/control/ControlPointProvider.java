/*
 * Application-scoped bean implementing ControlPoint that receives a ClientChannel, Registry and
 * Configuration through its injected constructor and keeps them in public, non-final fields.
 */
package com.evdelix.control;

import com.client.ClientChannel;
import com.config.Configuration;
import com.registry.Registry;

import java.util.logging.Logger;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public final class ControlPointProvider implements ControlPoint {

	public static final Logger LOGGER = Logger.getLogger(ControlPointProvider.class.getName());

	public ClientChannel upnpService;
	public Registry registry;
	public Configuration config;

	/**
	 * Leaves all three fields null; only the injected constructor fills them.
	 */
	public ControlPointProvider() {
	}

	@Inject
	public ControlPointProvider(final ClientChannel upnpService, final Registry registry,
			final Configuration config) {
		// Logged at FINE, so it appears only when this logger's level admits FINE messages.
		LOGGER.fine("Creating ControlPoint: " + ControlPointProvider.class.getName());
		this.upnpService = upnpService;
		this.registry = registry;
		this.config = config;
	}

}
