/*
 * Writes a wireless charging system state wrapper as one element named by the caller: optional
 * modification reason and state children first, then a required system-state child. Each child
 * goes to its own serializer through one shared child context, whose model and name are reset
 * before every call. All output flows through the caller's writer. A missing system state aborts
 * with SerializerException; I/O and encoder failures are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingsystemstatetype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WirelessChargingSystemStateTypeSerializer implements IModelSerializer {
	
	/**
	 * Overwritten on each call, so it holds only the latest model.
	 */
	private WirelessChargingSystemStateType model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//start wrapper for elements
		IModelSerializer serializer;
		ExiSerializationContext exicontext = (ExiSerializationContext) serializationContext;
		model = (WirelessChargingSystemStateType) exicontext.model;

		String NameSpace = "http://www.carmaker.example/mbb/wirelessChargingSystemStateType";
		String NameSpacePrefix = "wirelessChargingSystemStateType";
		
		// Shared by all three children; every block sets model and name before calling, so values
		// never carry over from one child to the next.
		ExiSerializationContext xsc = new ExiSerializationContext(exicontext.writer,null,
			                      			    "wirelessChargingSystemStateType",
			                      			    "http://www.carmaker.example/mbb/wirelessChargingSystemStateType",
			                      			    exicontext.name);
		
		Writer writer = exicontext.writer; 
		String pNamespace = exicontext.namespace;

		String pNewNamespace = xsc.namespace;

		try {
			// Opens the wrapper in the parent's namespace; the children below are nested inside
			// it.
			writer.writeStartElement(pNamespace, exicontext.name);
						
			// Optional children are skipped silently when absent; when present they are written
			// reason first, then state.
			if (model.hasModificationReason()) {
				//Wrapper for a class
				serializer = new ModificationReasonTypeSerializer();
				xsc.model = model.getModificationReason();
				xsc.name = "modificationReason";
				serializer.serialize(xsc);
			}
						
			if (model.hasModificationState()) {
				//Wrapper for a class
				serializer = new ModificationStateTypeSerializer();
				xsc.model = model.getModificationState();
				xsc.name = "modificationState";
				serializer.serialize(xsc);
			}
						
			if(model.hasSystemState()) {
				//Wrapper for a class
				serializer = new SystemStateTypeSerializer();				
				xsc.model = model.getSystemState();
				xsc.name = "systemState";
				serializer.serialize(xsc);
			} else {
				// Thrown after any optional children were written, so the element is left without
				// its end.
				throw new SerializerException("Missing required Element systemState");
			}	
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// Failures from the writer are logged and wrapped into SerializerException, keeping
			// the cause.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

    	// Null on every path; the writer carries the result.
    	return null; 
	}
}
