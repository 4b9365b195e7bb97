/*
 * Wraps one value for an action argument, typed by the datatype of the argument's related state
 * variable in the owning service; enum values are passed to XmlValue as their toString text, other
 * values and null unchanged.
 */
package com.misara;

import com.download.ArgumentDefinition;
import com.download.ServiceDefinition;
import com.util.net.XmlValue;

public final class ActionArgument<S extends ServiceDefinition> extends XmlValue {
	public final ArgumentDefinition<S> definition;

	public ActionArgument(ArgumentDefinition<S> definition, Object extras) {
		super(
			definition.action.service.getStateVariable(definition.relatedStateVariableName).typeDetails.datatype,
			extras != null && extras.getClass().isEnum() ? extras.toString() : extras
		);
		this.definition = definition;
	}
}
