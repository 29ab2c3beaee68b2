/*
 * Writes a VtsFunctionTestConfirmationType model as an EXI element named by the context, in the
 * caller's namespace, holding up to three optional dealer children. serialize casts the context,
 * stores the model, opens the wrapper, then adds DealerCode, xDealerCode and DealerName in that
 * order, each only when its has-check passes. The children are qualified with the
 * vtsFunctionTestConfirmation namespace rather than the caller's. When no field is set, the output
 * is an empty wrapper element. Writer and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsfunctiontestconfirmation;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VtsFunctionTestConfirmationTypeSerializer implements IModelSerializer {

	
	/**
	 * Set on each serialize call; this class has no other reader of the field.
	 */
	private VtsFunctionTestConfirmationType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;


		//Model being serialized
		model = ((VtsFunctionTestConfirmationType) context.model);
		
		// Data for the possible nested content serializer context		
		String currentNamespace = "http://www.vw.com/mbb/vtsFunctionTestConfirmation";
		String currentNamespacePrefix = "vtsFunctionTestConfirmation";		
		// The child context exists only to supply the vtsFunctionTestConfirmation namespace used
		// for the three child elements.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		
		try {	
			//Element
			
			writer.writeStartElement(namespace, context.name);
					
			// Optional Element
			if (model.hasDealerCode()) {
				// The order of these three checks fixes the order of the children in the output.
				writer.writeStartElement (nextNamespace, "DealerCode");				
					// The dealer code is boxed in a Long and printed as decimal text, so 4711
					// becomes "4711".
					writer.write(String.valueOf((new Long(model.getDealerCode()))));
				writer.writeEndElement();
			}
					
			// Optional Element
			if (model.hasXDealerCode()) {
				// Unlike DealerCode, this value is written as it is returned, with no conversion.
				writer.writeStartElement (nextNamespace, "xDealerCode");				
					writer.write(model.getXDealerCode());
				writer.writeEndElement();
			}
					
			// Optional Element
			if (model.hasDealerName()) {
				// The last optional child; it is written after xDealerCode whenever both are
				// present.
				writer.writeStartElement (nextNamespace, "DealerName");				
					writer.write(model.getDealerName());
				writer.writeEndElement();
			}					
			// Closes the wrapper opened before the children, whether or not any child was written.
			writer.writeEndElement();
			
			
		} catch (IOException e) {
			// An I/O failure can leave the wrapper open in the writer, because the end tag is
			// never reached.
			String message = "I/O error while writting an element";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);
						
		} catch (EFXException e) {
			String message = "EXI encoder error";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);									
		}

		// All output has gone to the writer, so null is returned on success.
		return null;		
	}

}
