/*
 * Writes a remote-battery charging state report into an EXI stream. It opens one element for the
 * report, writes an optional attribute and two optional numeric elements itself, and hands every
 * other child to a per-type serializer. All delegates share one child context that holds the
 * caller's writer, so their output lands inside the report element. Before each delegate call,
 * that context's model and name are reset to the child being written. Required children are
 * checked just before they would be written, and a missing one throws SerializerException; writer
 * and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Writes a {@link ChargingStateReport} as an EXI element, delegating each child
 * element to its own serializer and failing on missing required elements.
 */
public class ChargingStateReportSerializer implements IModelSerializer {


	/**
	 * Holds the report from the latest serialize call. It is replaced on every call, and all the
	 * presence checks and getters below read it.
	 */
	private ChargingStateReport model = null;

	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {
		// The caller must pass an ExiSerializationContext whose model is a ChargingStateReport;
		// anything else fails these casts with ClassCastException.
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (ChargingStateReport) context.model;
		final String currentNamespace = "http://www.carmaker.example/mbb/remoteBattery";
		final String currentNamespacePrefix = "remoteBattery";
		// One child context is built once and reused for every delegate. It shares the caller's
		// writer and carries the remoteBattery namespace, so child elements are qualified by that
		// namespace rather than the parent's. Its model starts null and is filled in per child.
		final ExiSerializationContext nextContext = new ExiSerializationContext(
		                context.writer, null, "remoteBattery", "http://www.carmaker.example/mbb/remoteBattery", context.name);
		
		// Extract Context values for easy sharing
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String nextNamespace = nextContext.namespace;
		
		try {
			// The report element uses the caller's namespace and name. Everything written before
			// the matching writeEndElement at the bottom becomes its content.
			writer.writeStartElement(namespace, context.name);


			// The attribute must be written right after the start element and before any child
			// element, because it belongs to the element just opened.
			if (model.hasChargingStateErrorCode()) {
				writer.writeAttribute(nextNamespace, "chargingStateErrorCode");
				final String attvalue = String.valueOf(model.getChargingStateErrorCode());
				writer.write(attvalue);
			}	


			if (model.hasActualChargeRate()) {

				// Optional numeric children are written inline as elements in the child namespace
				// instead of going through a delegate serializer.
				writer.writeStartElement(nextNamespace, "actualChargeRate");
				
				// Boxing into Long and calling String.valueOf yields plain decimal text, so a rate
				// of 11 is written as "11" and a negative value keeps its minus sign.
				writer.write(String.valueOf(new Long(  model.getActualChargeRate())));
				
				writer.writeEndElement();
			}
			// Required children are checked one at a time just before they are written. Elements
			// that come before a missing one are already in the stream when the exception is
			// thrown.
			if (!model.hasBatteryConditioningState()) {
			                throw new SerializerException("Missing required Element batteryConditioningState");
			}

			IModelSerializer batteryConditioningStateSerializer = new BatteryConditioningStateTypeSerializer();
			// Model and name must both be set before every delegate call. If either is skipped,
			// the delegate writes the previous child's value or tag name.
			nextContext.model = model.getBatteryConditioningState();

			// Context overriden Field
			nextContext.name = "batteryConditioningState";

			// The delegate writes its whole element through the shared writer, nested inside the
			// report element opened above.
			batteryConditioningStateSerializer.serialize(nextContext);

			// An absent optional child is skipped entirely: no element is written, not even an
			// empty one.
			if (model.hasChargeRateUnit()) {
			IModelSerializer chargeRateUnitSerializer = new ChargeRateUnitTypeSerializer();
			nextContext.model = model.getChargeRateUnit();

			// Context overriden Field
			nextContext.name = "chargeRateUnit";

			chargeRateUnitSerializer.serialize(nextContext);
			}


			if (model.hasChargeTargetTime()) {
			IModelSerializer chargeTargetTimeSerializer = new ChargeTargetTimeTypeSerializer();
			nextContext.model = model.getChargeTargetTime();

			// Context overriden Field
			nextContext.name = "chargeTargetTime";

			chargeTargetTimeSerializer.serialize(nextContext);
			}

			if (!model.hasChargingMode()) {
			                throw new SerializerException("Missing required Element chargingMode");
			}

			IModelSerializer chargingModeSerializer = new ChargingModeTypeSerializer();
			nextContext.model = model.getChargingMode();

			// Context overriden Field
			nextContext.name = "chargingMode";

			chargingModeSerializer.serialize(nextContext);

			if (!model.hasChargingPlugConnState()) {
			                throw new SerializerException("Missing required Element chargingPlugConnState");
			}

			IModelSerializer chargingPlugConnStateSerializer = new ChargingPlugConnStateTypeSerializer();
			nextContext.model = model.getChargingPlugConnState();

			// Context overriden Field
			nextContext.name = "chargingPlugConnState";

			chargingPlugConnStateSerializer.serialize(nextContext);

			if (!model.hasChargingPlugLockState()) {
			                throw new SerializerException("Missing required Element chargingPlugLockState");
			}

			IModelSerializer chargingPlugLockStateSerializer = new ChargingPlugLockStateTypeSerializer();
			nextContext.model = model.getChargingPlugLockState();

			// Context overriden Field
			nextContext.name = "chargingPlugLockState";

			chargingPlugLockStateSerializer.serialize(nextContext);

			// The optional charging power element sits between the plug lock state and charging
			// state elements. The blocks here run in output order, so moving one reorders the
			// document.
			if (model.hasChargingPower()) {

				writer.writeStartElement(nextNamespace, "chargingPower");
				
				writer.write(String.valueOf(new Long(  model.getChargingPower())));
				
				writer.writeEndElement();
			}
			if (!model.hasChargingState()) {
			                throw new SerializerException("Missing required Element chargingState");
			}

			IModelSerializer chargingStateSerializer = new ChargingStateTypeSerializer();
			nextContext.model = model.getChargingState();
			
			// Context overriden Field
			nextContext.name = "chargingState";
			
			chargingStateSerializer.serialize(nextContext);
			
			if (!model.hasEnergyFlow()) {
			                throw new SerializerException("Missing required Element energyFlow");
			}

			IModelSerializer energyFlowSerializer = new EnergyFlowTypeSerializer();
			nextContext.model = model.getEnergyFlow();

			// Context overriden Field
			nextContext.name = "energyFlow";

			energyFlowSerializer.serialize(nextContext);
			
			if (!model.hasExtPowerSupplyState()) {
			                throw new SerializerException("Missing required Element extPowerSupplyState");
			}

			IModelSerializer extPowerSupplyStateSerializer = new ExtPowerSupplyStateTypeSerializer();
			nextContext.model = model.getExtPowerSupplyState();

			// Context overriden Field
			nextContext.name = "extPowerSupplyState";

			extPowerSupplyStateSerializer.serialize(nextContext);

			// The three flap children are each optional and are written only when present, in the
			// order error, lock, state.
			if (model.hasFlapErrorState()){
			IModelSerializer flapErrorStateSerializer = new FlapErrorStateTypeSerializer();
			nextContext.model = model.getFlapErrorState();
			// Context overriden Field
			nextContext.name = "flapErrorState";
			flapErrorStateSerializer.serialize(nextContext);
			}
			if (model.hasFlapLockState()){
			IModelSerializer flapLockStateSerializer = new FlapLockStateTypeSerializer();
			nextContext.model = model.getFlapLockState();
			// Context overriden Field
			nextContext.name = "flapLockState";
			flapLockStateSerializer.serialize(nextContext);
			}
			if (model.hasFlapState()){
			IModelSerializer flapStateSerializer =new FlapStateTypeSerializer();
			nextContext.model = model.getFlapState();
			// Context overriden Field
			nextContext.name = "flapState";
			flapStateSerializer.serialize(nextContext);
			}
			// LED_Color and LED_State are both required. These names keep their underscores
			// because the strings set into nextContext.name become the element names.
			if (!model.hasLED_Color()) {
	                throw new SerializerException("Missing required Element LED_Color");
			}
			
			IModelSerializer ledColorSerializer = new LEDColorTypeSerializer();
			nextContext.model = model.getLED_Color();
			// Context overriden Field
			nextContext.name = "LED_Color";
			ledColorSerializer.serialize(nextContext);	
			
			if (!model.hasLED_State()) {
	                throw new SerializerException("Missing required Element LED_State");
			}
			IModelSerializer ledStateSerializer= new LEDStateTypeSerializer();
			nextContext.model = model.getLED_State();
			// Context overriden Field
			nextContext.name = "LED_State";
			ledStateSerializer.serialize(nextContext);
			
			// The plug group mirrors the flap group: three optional children, each written only
			// when present.
			if (model.hasPlugAutoUnlock()){
			IModelSerializer plugAutoUnlockSerializer = new PlugAutoUnlockTypeSerializer();
			nextContext.model = model.getPlugAutoUnlock();
			// Context overriden Field
			nextContext.name = "plugAutoUnlock";
			plugAutoUnlockSerializer.serialize(nextContext);
			}
			if (model.hasPlugLockState()){
			IModelSerializer plugLockStateSerializer = new PlugLockStateTypeSerializer();
			nextContext.model = model.getPlugLockState();
			// Context overriden Field
			nextContext.name = "plugLockState";
			plugLockStateSerializer.serialize(nextContext);
			}
			if (model.hasPlugState()){
			IModelSerializer plugStateSerializer = new PlugStateTypeSerializer();
			nextContext.model = model.getPlugState();
			// Context overriden Field
			nextContext.name = "plugState";
			plugStateSerializer.serialize(nextContext);
			}
			
			if (!model.hasTrigger()) {
	                throw new SerializerException("Missing required Element trigger");
			}
			// The trigger is the final child and is required; its serializer class name has no
			// Type suffix, unlike the others.
			IModelSerializer triggerSerializer = new TriggerSerializer();
			nextContext.model = model.getTrigger();
			// Context overriden Field
			nextContext.name = "trigger";
			triggerSerializer.serialize(nextContext);
			
			
			// This line closes the report element. It is reached only when every required child
			// was present and every write succeeded.
			writer.writeEndElement();
		} catch (final IOException e) {
			// IOException and EFXException from the writer or any delegate are logged with this
			// class's name. They are then rewrapped, so callers handle only SerializerException,
			// with the original exception as its cause.
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (final EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// The output goes to the writer, so a successful call returns null.
		return null;
	}

}
