/*
 * Writes a CANProfile model as an EXI element named by the context, with up to six optional
 * attributes: basicFunction, speedDegradation, crankInhibition, carAlarm, ignition and
 * requiresDriverCard. serialize casts the context, stores the model, opens the element, and for
 * each attribute whose has-check passes writes the name in the vtsProfile namespace followed by
 * its text value. Attributes are written in this fixed order, and none is required, so an unset
 * model gives an empty element. Writer and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CANProfile;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CANProfileSerializer implements IModelSerializer {

	
	/**
	 * Assigned by serialize for the element being written; not used outside that call.
	 */
	private CANProfile model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;


		//Model being serialized
		model = ((CANProfile) context.model);
		
		// Data for the possible nested content serializer context		
		String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
		String currentNamespacePrefix = "vtsProfile";		
		// Attribute names below use this context's vtsProfile namespace rather than the caller's
		// namespace.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		
		try {	
			//Element
			
			writer.writeStartElement(namespace, context.name);			
			
				
			// Optional Attribute
			if (model.hasBasicFunction()) {
				// The write call right after writeAttribute provides the value of that attribute.
				writer.writeAttribute (nextNamespace, "basicFunction");				
					// String.valueOf turns the value into text, for example false becomes "false".
					writer.write(String.valueOf(model.getBasicFunction()));
			}
					
			// Optional Attribute
			if (model.hasSpeedDegradation()) {
				// Each of the six checks runs on its own, so any subset of attributes may be
				// written.
				writer.writeAttribute (nextNamespace, "speedDegradation");				
					writer.write(String.valueOf(model.getSpeedDegradation()));
			}
					
			// Optional Attribute
			if (model.hasCrankInhibition()) {
				// Written third, after basicFunction and speedDegradation whenever those are
				// present.
				writer.writeAttribute (nextNamespace, "crankInhibition");				
					writer.write(String.valueOf(model.getCrankInhibition()));
			}
					
			// Optional Attribute
			if (model.hasCarAlarm()) {
				// Skipped entirely when unset; no default text is written in its place.
				writer.writeAttribute (nextNamespace, "carAlarm");				
					writer.write(String.valueOf(model.getCarAlarm()));
			}
					
			// Optional Attribute
			if (model.hasIgnition()) {
				// Same pattern as the others: a has-check, then the name, then the text value.
				writer.writeAttribute (nextNamespace, "ignition");				
					writer.write(String.valueOf(model.getIgnition()));
			}
					
			// Optional Attribute
			if (model.hasRequiresDriverCard()) {
				// Last attribute before the element is closed.
				writer.writeAttribute (nextNamespace, "requiresDriverCard");				
					writer.write(String.valueOf(model.getRequiresDriverCard()));
			}					
			
			// Ends the element; no child elements follow the attributes.
			writer.writeEndElement();
			
			
		} catch (IOException e) {
			// An error in any attribute ends the method here, and the remaining attributes are not
			// written.
			String message = "I/O error while writting an element";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);
						
		} catch (EFXException e) {
			String message = "EXI encoder error";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);									
		}

		// The element has been emitted through the writer, so null is returned.
		return null;		
	}

}
