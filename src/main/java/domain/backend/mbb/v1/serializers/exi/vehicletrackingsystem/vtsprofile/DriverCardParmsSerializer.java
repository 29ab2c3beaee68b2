/*
 * Writes a DriverCardParms model as an EXI element named by the context, with up to three optional
 * attributes: blockDriverCardTime, drivercardCheckTime and driverCardCheckRepeatCounter. serialize
 * casts the context, keeps the model, opens the element, writes each attribute whose has-check
 * passes, qualified with the vtsProfile namespace, and then closes the element. Because none of
 * the attributes is required, an empty model gives an empty element. Writer and encoder errors are
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.DriverCardParms;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DriverCardParmsSerializer implements IModelSerializer {

	
	/**
	 * Holds the model of the current serialize call; no other method reads it.
	 */
	private DriverCardParms model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;


		//Model being serialized
		model = ((DriverCardParms) context.model);
		
		// Data for the possible nested content serializer context		
		String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
		String currentNamespacePrefix = "vtsProfile";		
		// Supplies the vtsProfile namespace for the attribute names; the writer and element name
		// are passed through unchanged.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		
		try {	
			//Element
			
			writer.writeStartElement(namespace, context.name);			
			
				
			// Optional Attribute
			if (model.hasBlockDriverCardTime()) {
				// Attributes must come between the start tag and the end tag, which is why all the
				// checks sit here.
				writer.writeAttribute (nextNamespace, "blockDriverCardTime");				
					// String.valueOf renders the value as text, for example 5 becomes "5".
					writer.write(String.valueOf(model.getBlockDriverCardTime()));
			}
					
			// Optional Attribute
			if (model.hasDrivercardCheckTime()) {
				writer.writeAttribute (nextNamespace, "drivercardCheckTime");				
					// The attribute name keeps the lower-case "drivercard" spelling used here.
					writer.write(String.valueOf(model.getDrivercardCheckTime()));
			}
					
			// Optional Attribute
			if (model.hasDriverCardCheckRepeatCounter()) {
				writer.writeAttribute (nextNamespace, "driverCardCheckRepeatCounter");				
					// Last attribute; its presence does not depend on the two before it.
					writer.write(String.valueOf(model.getDriverCardCheckRepeatCounter()));
			}					
			
			// Ends the element; it has no child content.
			writer.writeEndElement();
			
			
		} catch (IOException e) {
			// Any write failure stops the method here, so later attributes and the end tag are not
			// written.
			String message = "I/O error while writting an element";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);
						
		} catch (EFXException e) {
			String message = "EXI encoder error";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);									
		}

		// Returns null; the result exists only in the writer.
		return null;		
	}

}
