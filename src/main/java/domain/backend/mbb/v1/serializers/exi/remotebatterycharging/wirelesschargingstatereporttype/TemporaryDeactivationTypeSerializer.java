/*
 * Writes a temporary-deactivation record as one EXI element under the name the caller supplies,
 * inside the parent's namespace. The two modification children are optional and are written only
 * when present; the deactivation-state child is required. Each child goes through its own
 * serializer via one shared child context. Before each call the method rewrites that context's
 * model and name, so the order of the calls sets the order of the elements. All output goes
 * through the caller's writer, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingstatereporttype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TemporaryDeactivationTypeSerializer implements IModelSerializer {
	
	/**
	 * Overwritten on every call, so an instance only ever holds the last model it was given.
	 */
	private TemporaryDeactivationType model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		//start wrapper for elements
		IModelSerializer serializer;
		// A context of any other type fails here with ClassCastException before anything is
		// written.
		ExiSerializationContext exicontext = (ExiSerializationContext) serializationContext;
		model = (TemporaryDeactivationType) exicontext.model;

		String NameSpace = "http://www.carmaker.example/mbb/wirelessChargingStateReportType";
		String NameSpacePrefix = "wirelessChargingStateReportType";
		
		// One child context, built on the same writer, is reused for all three children; each
		// block below sets its model and name before the nested call, so no values carry over.
		ExiSerializationContext xsc = new ExiSerializationContext(exicontext.writer,null,
			                      			    "wirelessChargingStateReportType",
			                      			    "http://www.carmaker.example/mbb/wirelessChargingStateReportType",
			                      			    exicontext.name);
		
		Writer writer = exicontext.writer; 
		String pNamespace = exicontext.namespace;

		String pNewNamespace = xsc.namespace;

		try {
			// Opens this element with the parent's namespace and the caller-given name; every
			// child is written between this call and the matching end element.
			writer.writeStartElement(pNamespace, exicontext.name);
						
			// Optional children are skipped silently when absent, and appear before the required
			// state child when present.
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
						
			if(model.hasTemporaryDeactivationState()) {
				//Wrapper for a class
				serializer = new TemporaryDeactivationStateTypeSerializer();				
				xsc.model = model.getTemporaryDeactivationState();
				xsc.name = "temporaryDeactivationState";
				serializer.serialize(xsc);
			} else {
				// Thrown after the start element and any optional children are already written, so
				// the end element is never emitted and the caller is left with partial output.
				throw new SerializerException("Missing required Element temporaryDeactivationState");
			}	
			writer.writeEndElement();
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			// I/O and encoder failures are logged and rethrown as SerializerException, keeping the
			// original message and cause.
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}

    	// Null on every path; the result lives in the writer.
    	return null; 
	}
}
