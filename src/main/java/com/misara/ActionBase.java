/*
 * Models one invocation of a service action. The action constructor starts empty argument and
 * extras maps, while the error constructor keeps only the error and leaves action and both maps
 * null. setArgument resolves a name against the action's argument definitions and stores the
 * wrapped value.
 */
package com.misara;

import com.download.ActionDefinition;
import com.download.ArgumentDefinition;
import com.download.ServiceDefinition;
import com.ixsavo.RemoteHolder;

import java.util.LinkedHashMap;

public class ActionBase<S extends ServiceDefinition> {
	public final ActionDefinition<S> action;
	public final RemoteHolder callContext;
	public LinkedHashMap arguments = new LinkedHashMap();
	public LinkedHashMap extras = new LinkedHashMap();
	public ActionException error = null;

	public ActionBase(ActionDefinition<S> action) {
		if (action == null)
			throw new IllegalArgumentException("Action can not be null");

		this.action = action;
		callContext = null;
	}

	public ActionBase(ActionException error) {
		action = null;
		arguments = null;
		extras = null;
		this.error = error;
		callContext = null;
	}

	/**
	 * Requires an instance built with an action, since action and arguments are null on error-only
	 * instances; an unknown name throws IllegalArgumentException.
	 */
	public final void setArgument(String arguments, Object extras) {
		// Find argument definition
		ArgumentDefinition argumentDefinition = null;
		// Takes the first definition whose matches accepts the name and keys the map by that
		// definition's own name, so setting the same argument twice replaces the earlier value.
		for (ArgumentDefinition argDef : action.arguments) {
			if (argDef.matches(arguments)) {
				argumentDefinition = argDef;
				break;
			}
		}

		// Check if found
		if (argumentDefinition == null)
			throw new IllegalArgumentException("Argument not found: ".concat(arguments));

		// Create argument
		ActionArgument arg = new ActionArgument(argumentDefinition, extras);

		// Add argument
		this.arguments.put(arg.definition.name, arg);
	}

	@Override
	public final String toString() {
		// Uses the runtime class, so a subclass such as ActionRequest prints its own name,
		// followed by the action, which is null for error instances.
		return "(" + getClass().getSimpleName() + ") " + action;
	}
}
