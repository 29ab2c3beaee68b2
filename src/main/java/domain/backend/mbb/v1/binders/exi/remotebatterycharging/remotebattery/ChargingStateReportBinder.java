/*
 * Binds one charging state report element from an EXI event stream into a ChargingStateReport
 * model. The parse method walks the events inside the element and hands each recognised child
 * element to its own binder, which shares the same reader. The value each child binder returns
 * goes into the matching setter, and attributes go through handleAttribute. The reader's position
 * is the state all binders share: each child binder must leave the reader on its own end element
 * so that the loop here can carry on from there.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryConditioningStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeRateUnitType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeTargetTimeType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingModeType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingPlugConnStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingPlugLockStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.EnergyFlowType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ExtPowerSupplyStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.FlapErrorStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.FlapLockStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.FlapStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.LEDColorType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.LEDStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugAutoUnlockType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugLockStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.Trigger;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Keeps no fields of its own, and a fresh child binder is created for each child element. The only
 * state left after a call is the model written to the context and the reader's position.
 */
public class ChargingStateReportBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {

        try {

            // The caller must pass an ExiBindingContext; any other BindingContext makes this cast
            // throw a ClassCastException, which none of the catch blocks below handle.
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;

            // Child binders get a separate context built on this same reader, so a child that
            // advances the reader advances it here too. Only the name field changes per child, and
            // the model each child stores lands on this context rather than on the caller's.
            ExiBindingContext newContext = new ExiBindingContext(
                    reader,
                    null,
                    "http://www.vw.com/mbb/remoteBattery",
                    context.name);
            

            // Runs before anything is read, passing the start-element code 1 and the name the
            // caller expects for this element.
            ExiUtils.require(reader, 1, null, context.name);
            
            ChargingStateReport model = new ChargingStateReport();
            // If the reader already sits on an end element or end of document, the loop body never
            // runs and an empty report goes on to the closing check.
            boolean done = (reader.eventType == 2) || (reader.eventType == 9);
            while (!done) {
                // Each pass advances exactly one event. Child binders advance further on their own
                // and return with the reader on their closing end element, so the next call here
                // moves past it instead of taking it for this report's end.
                reader.next();

                // event codes: 0 invalid, 1 start element, 2 end element, 3 attribute, 9 end document
                switch (reader.eventType) {
                    case 0:
                        // Thrown directly, and BinderException is not one of the caught types, so
                        // it reaches the caller without being logged here.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Must be set before the child binder runs, because the child checks its
                        // opening element against this name.
                        newContext.name = reader.localName;
                        
                        // Each matched branch ends in break, which leaves the switch. Without the
                        // break, control would fall through to skipElement and try to skip an
                        // element that was already consumed. A repeated child element overwrites
                        // the earlier value through its setter.
                        if("actualChargeRate".equals(reader.localName)) {
                        	IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(newContext);
                            // The text comes back as a String and is parsed as a long. Text such
                            // as 12.5 or an empty string raises NumberFormatException, which the
                            // catch below turns into a BinderException.
                            model.setActualChargeRate(Long.parseLong((String) child));
                        	break;
                        }
                        
                    	if("batteryConditioningState".equals(reader.localName)) {
                    		IModelBinder binder = new BatteryConditioningStateTypeBinder();
                    		Object child = binder.parse(newContext);
                    		model.setBatteryConditioningState((BatteryConditioningStateType) child);
                    		break;
                    	}
                    	
                    	if("chargeRateUnit".equals(reader.localName)) {
                    		IModelBinder binder = new ChargeRateUnitTypeBinder();
                    		Object child = binder.parse(newContext);
                    		model.setChargeRateUnit((ChargeRateUnitType) child);
                    		break;
                    	}
                    	
                    	if("chargeTargetTime".equals(reader.localName)) {
                    		IModelBinder binder = new ChargeTargetTimeTypeBinder();
                    		Object child = binder.parse(newContext);
                    		model.setChargeTargetTime((ChargeTargetTimeType) child);
                    		break;
                    	}
                    	
                    	if("chargingMode".equals(reader.localName)) {
                    		IModelBinder binder = new ChargingModeTypeBinder();
                    		Object child = binder.parse(newContext);
                    		model.setChargingMode((ChargingModeType) child);
                    		break;
                    	}
                    	
                    	if("chargingPlugConnState".equals(reader.localName)) {
                    		IModelBinder binder = new ChargingPlugConnStateTypeBinder();
                    		Object child = binder.parse(newContext);
                    		model.setChargingPlugConnState((ChargingPlugConnStateType) child);
                    		break;
                    	}
                    	
                    	if("chargingPlugLockState".equals(reader.localName)) {
                    		IModelBinder binder = new ChargingPlugLockStateTypeBinder();
                    		Object child = binder.parse(newContext);
                    		model.setChargingPlugLockState((ChargingPlugLockStateType) child);
                    		break;
                    	}
                    	
                        if ("chargingPower".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(newContext);
                            // Follows the same numeric rule as actualChargeRate: 7400 parses to
                            // 7400L, while 9223372036854775808, one past the long range, fails
                            // with NumberFormatException.
                            model.setChargingPower(Long.parseLong((String) child));
                            break;
                        }
                        if ("chargingState".equals(reader.localName)) {
                            IModelBinder binder = new ChargingStateTypeBinder();
                            Object child = binder.parse(newContext);
                            model.setChargingState((ChargingStateType) child);
                            break;
                        }
                        
                        if ("energyFlow".equals(reader.localName)) {
                            IModelBinder binder = new EnergyFlowTypeBinder();
                            Object child = binder.parse(newContext);
                            model.setEnergyFlow((EnergyFlowType) child);
                            break;
                        }
                        if ("extPowerSupplyState".equals(reader.localName)) {
                            IModelBinder binder = new ExtPowerSupplyStateTypeBinder();
                            Object child = binder.parse(newContext);
                            model.setExtPowerSupplyState((ExtPowerSupplyStateType) child);
                            break;
                        }
                        if ("flapErrorState".equals(reader.localName)) {
                        	IModelBinder binder = new FlapErrorStateTypeBinder();
                            Object child = binder.parse(newContext);
                            model.setFlapErrorState((FlapErrorStateType) child);
                            break;
                        }
                        if ("flapLockState".equals(reader.localName)) {
                            IModelBinder binder = new FlapLockStateTypeBinder();
                            Object child = binder.parse(newContext);
                            model.setFlapLockState((FlapLockStateType) child);
                            break;
                        }
                        if ("flapState".equals(reader.localName)) {
                        	IModelBinder binder = new FlapStateTypeBinder();
                        	Object child = binder.parse(newContext);
                        	model.setFlapState((FlapStateType) child);
                        	break;
                        }
                        // Names are compared with equals, so the match is case-sensitive:
                        // led_color would not match here and would be skipped as unknown.
                        if ("LED_Color".equals(reader.localName)) {
                        	IModelBinder binder = new LEDColorTypeBinder();
                        	Object child = binder.parse(newContext);
                        	model.setLED_Color((LEDColorType) child);
                        	break;
                        }
                        if ("LED_State".equals(reader.localName)) {
                        	IModelBinder binder = new LEDStateTypeBinder();
                        	Object child = binder.parse(newContext);
                        	model.setLED_State((LEDStateType) child);
                        	break;
                        }
                        if ("plugAutoUnlock".equals(reader.localName)) {
                        	IModelBinder binder = new PlugAutoUnlockTypeBinder();
                        	Object child = binder.parse(newContext);
                        	model.setPlugAutoUnlock((PlugAutoUnlockType) child);
                        	break;
                        }
                        if ("plugLockState".equals(reader.localName)) {
                        	IModelBinder binder = new PlugLockStateTypeBinder();
                        	Object child = binder.parse(newContext);
                        	model.setPlugLockState((PlugLockStateType) child);
                        	break;
                        }
                        if ("plugState".equals(reader.localName)) {
                        	IModelBinder binder = new PlugStateTypeBinder();
                        	Object child = binder.parse(newContext);
                        	model.setPlugState((PlugStateType) child);
                        	break;
                        }
                        if ("trigger".equals(reader.localName)) {
                        	IModelBinder binder = new TriggerBinder();
                        	Object child = binder.parse(newContext);
                        	model.setTrigger((Trigger)child);
                        	break;
                        }
                        // Unknown child element names are skipped together with their content,
                        // up to and including their own end element.
                        ExiUtils.skipElement(reader);
                        break;
                    // The end element of this report stops the loop, and the reader stays on it
                    // for the closing check.
                    case 2:
                        done = true;
                        break;
                    // End of document also stops the loop, but the closing check then receives the
                    // reader on code 9 instead of an end element.
                    case 9:
                        done = true;
                        break;
                    case 3:
                        // The reader is not advanced for the attribute, so the next pass moves on
                        // to the following event.
                        handleAttribute(reader, model);
                        break;
                    // Other event codes, such as character content between children, pass without
                    // effect.
                    default:
                        break;

                }
                if (done) {
                    break;
                }
            }
            // Called with the end-element code 2 and no expected name.
            ExiUtils.require(reader, 2, null, null);
            ///store model
            context.model = model;
            // Callers can take the result either from this return value or from the model field
            // set on their context just above.
            return model;

        } catch (NumberFormatException e) {
            // A bad number from either numeric child element, or from the error-code attribute, is
            // logged here and rethrown with the original exception as its cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            // Only failures from this method's own reader calls land here. Child binders wrap
            // theirs in BinderException, which passes through this method untouched.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }

    }

    /**
     * Reads the name and value of the current attribute event without moving the reader. Attribute
     * names other than chargingStateErrorCode are ignored.
     */
    private void handleAttribute(Reader reader, ChargingStateReport model) throws EFXException, IOException {
        String attributeName = reader.localName;
        if ("chargingStateErrorCode".equals(attributeName)) {
            // A value of -3 yields -3L. A non-numeric value throws NumberFormatException up to
            // parse's catch.
            model.setChargingStateErrorCode(Long.parseLong(reader.value));
        }
    }

}
