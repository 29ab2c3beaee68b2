/*
 * Writes a full wireless charging state report as one element. It starts with an optional numeric
 * error code as an attribute, then writes eight required child elements in a fixed order, each
 * handed to its own type serializer. The children share one child context, whose model and name
 * are reassigned before each nested call, and they write through the same writer as this element.
 * A missing child aborts with SerializerException; I/O and encoder failures are logged and wrapped
 * the same way.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WirelessChargingStateReportTypeSerializer implements IModelSerializer {
	
	/**
	 * Reassigned on every call; keeps only the latest report.
	 */
	private WirelessChargingStateReportType model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//start wrapper for elements
		IModelSerializer serializer;
		ExiSerializationContext exicontext = (ExiSerializationContext) serializationContext;
		model = (WirelessChargingStateReportType) exicontext.model;

		String NameSpace = "http://www.carmaker.example/mbb/wirelessChargingStateReportType";
		String NameSpacePrefix = "wirelessChargingStateReportType";
		
		// Reused for all eight children, so each block must set both model and name before its
		// serialize call; otherwise a child would receive the previous child's values.
		ExiSerializationContext xsc = new ExiSerializationContext(exicontext.writer,null,
			                      			    "wirelessChargingStateReportType",
			                      			    "http://www.carmaker.example/mbb/wirelessChargingStateReportType",
			                      			    exicontext.name);
		
		Writer writer = exicontext.writer; 
		String pNamespace = exicontext.namespace;

		String pNewNamespace = xsc.namespace;

		try {
			// Opens the report element in the parent's namespace; the attribute and the children
			// that follow belong to it until the end element.
			writer.writeStartElement(pNamespace, exicontext.name);

			// The attribute is written right after the start element and ahead of every child, in
			// the child context's namespace rather than the parent's. String.valueOf turns a code
			// of, for example, 42 into the text "42".
			if (model.hasChargingStateErrorCode()) {
				writer.writeAttribute(pNewNamespace, "chargingStateErrorCode");
				writer.write(String.valueOf(model.getChargingStateErrorCode()));
			}
						
			// The sequence of blocks below fixes the child order in the output: chargingState
			// first and wirelessChargingMode last. Reordering them changes the encoded document.
			if(model.hasChargingState()) {
				//Wrapper for a class
				serializer = new ChargingStateTypeSerializer();				
				xsc.model = model.getChargingState();
				xsc.name = "chargingState";
				serializer.serialize(xsc);
			} else {
				// Each required check runs only when its own child is reached, so any earlier
				// children are already written and the end element is never emitted.
				throw new SerializerException("Missing required Element chargingState");
			}
						
			if(model.hasConnectionState()) {
				//Wrapper for a class
				serializer = new ConnectionStateTypeSerializer();				
				xsc.model = model.getConnectionState();
				xsc.name = "connectionState";
				serializer.serialize(xsc);
			} else {
				throw new SerializerException("Missing required Element connectionState");
			}
						
			if(model.hasErrorStateZMover()) {
				//Wrapper for a class
				serializer = new ErrorStateZMoverTypeSerializer();				
				xsc.model = model.getErrorStateZMover();
				xsc.name = "errorStateZMover";
				serializer.serialize(xsc);
			} else {
				throw new SerializerException("Missing required Element errorStateZMover");
			}
						
			if(model.hasLedColor()) {
				//Wrapper for a class
				serializer = new LEDColorTypeSerializer();				
				xsc.model = model.getLedColor();
				xsc.name = "ledColor";
				serializer.serialize(xsc);
			} else {
				throw new SerializerException("Missing required Element ledColor");
			}
						
			if(model.hasLedState()) {
				//Wrapper for a class
				serializer = new LEDStateTypeSerializer();				
				xsc.model = model.getLedState();
				xsc.name = "ledState";
				serializer.serialize(xsc);
			} else {
				throw new SerializerException("Missing required Element ledState");
			}
						
			if(model.hasPanelState()) {
				//Wrapper for a class
				serializer = new PanelStateTypeSerializer();				
				xsc.model = model.getPanelState();
				xsc.name = "panelState";
				serializer.serialize(xsc);
			} else {
				throw new SerializerException("Missing required Element panelState");
			}
						
			if(model.hasTemporaryDeactivation()) {
				//Wrapper for a class
				serializer = new TemporaryDeactivationTypeSerializer();				
				xsc.model = model.getTemporaryDeactivation();
				xsc.name = "temporaryDeactivation";
				serializer.serialize(xsc);
			} else {
				throw new SerializerException("Missing required Element temporaryDeactivation");
			}
						
			if(model.hasWirelessChargingMode()) {
				//Wrapper for a class
				serializer = new WirelessChargingModeSerializer();				
				xsc.model = model.getWirelessChargingMode();
				xsc.name = "wirelessChargingMode";
				serializer.serialize(xsc);
			} else {
				throw new SerializerException("Missing required Element wirelessChargingMode");
			}	
			// Reached only after all eight required children were written.
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// I/O and encoder errors are logged, then rethrown as SerializerException with message
			// and cause.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

    	return null; 
	}
}
