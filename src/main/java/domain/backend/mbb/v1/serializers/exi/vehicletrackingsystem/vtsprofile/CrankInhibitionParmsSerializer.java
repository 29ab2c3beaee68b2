/*
 * Writes a CrankInhibitionParms model as an EXI element named by the context, with up to three
 * optional attributes: engineLockTimeToWait, enableCrankInhibitionOnArmed and
 * enableCrankInhibitionOnGSMJamming. serialize casts the context, keeps the model, opens the
 * element, writes each attribute whose has-check passes under the vtsProfile namespace, and then
 * closes the element. None of the attributes is required, so an unset model produces an empty
 * element. Writer and encoder errors are logged and rethrown as SerializerException with the
 * original cause.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprofile;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CrankInhibitionParms;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CrankInhibitionParmsSerializer implements IModelSerializer {

	
	/**
	 * Set at the start of serialize; read only within that call.
	 */
	private CrankInhibitionParms model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;


		//Model being serialized
		model = ((CrankInhibitionParms) context.model);
		
		// Data for the possible nested content serializer context		
		String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
		String currentNamespacePrefix = "vtsProfile";		
		// The child context is built only to get the vtsProfile namespace for the attribute names.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		
		try {	
			//Element
			
			writer.writeStartElement(namespace, context.name);			
			
				
			// Optional Attribute
			if (model.hasEngineLockTimeToWait()) {
				// Each attribute is written as a name followed by a write of its value, in that
				// order.
				writer.writeAttribute (nextNamespace, "engineLockTimeToWait");				
					// String.valueOf gives the value's text form, for example 30 becomes "30".
					writer.write(String.valueOf(model.getEngineLockTimeToWait()));
			}
					
			// Optional Attribute
			if (model.hasEnableCrankInhibitionOnArmed()) {
				writer.writeAttribute (nextNamespace, "enableCrankInhibitionOnArmed");				
					// Checked independently of the previous attribute, so either may appear
					// without the other.
					writer.write(String.valueOf(model.getEnableCrankInhibitionOnArmed()));
			}
					
			// Optional Attribute
			if (model.hasEnableCrankInhibitionOnGSMJamming()) {
				writer.writeAttribute (nextNamespace, "enableCrankInhibitionOnGSMJamming");				
					// Third and last attribute, written only when its has-check passes.
					writer.write(String.valueOf(model.getEnableCrankInhibitionOnGSMJamming()));
			}					
			
			// Closes the element whether zero or all three attributes were written.
			writer.writeEndElement();
			
			
		} catch (IOException e) {
			// Logs the fixed message, then rethrows with the cause's own message.
			String message = "I/O error while writting an element";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);
						
		} catch (EFXException e) {
			String message = "EXI encoder error";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);									
		}

		// No return value; the output has been written to the context's writer.
		return null;		
	}

}
