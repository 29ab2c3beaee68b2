/*
 * Writes a VTSProtectedCommandRequest model into an EXI stream as a single
 * vtsImmobilizerIdentification element holding the Base64 text of the model's identification
 * value. serialize casts the context to ExiSerializationContext, stores the model for later use
 * and adds the element to the caller's current position without opening a wrapper. When the
 * identification is absent, or the writer or encoder fails, a SerializerException is thrown.
 * getDataFormat builds a media type from the stored model and therefore relies on an earlier
 * serialize call.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsfunctionloginresult;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult.VTSProtectedCommandRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VTSProtectedCommandRequestSerializer implements IModelSerializer {

	
	/**
	 * Written only by serialize; getDataFormat dereferences it, so it must already be set when
	 * that method runs.
	 */
	private VTSProtectedCommandRequest model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;


		//Model being serialized
		model = ((VTSProtectedCommandRequest) context.model);
		
		// Data for the possible nested content serializer context		
		String currentNamespace = "http://www.vw.com/mbb/vtsImmobilizer";
		String currentNamespacePrefix = "vtsImmobilizer";		
		// Only this context's namespace is used below, to qualify the identification element; the
		// caller's writer and name are passed through.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);	
		
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		
		try {		
			
			// Required Element
			if (model.hasVtsImmobilizerIdentification()) {
				writer.writeStartElement (nextNamespace, "vtsImmobilizerIdentification");		
				// Base64 turns the identification value into text that the writer can emit as the
				// element's content.
				writer.write(Base64.encode(model.getVtsImmobilizerIdentification()));
				writer.writeEndElement();
			} else {
				String message = "Missing required Element vtsImmobilizerIdentification";
				Log.d(getClass().getName(), message);
				// This throws before any tag is written, because writeStartElement is reached only
				// when the value is present.
				throw new SerializerException(message);		
			}			
			
			
		} catch (IOException e) {
			String message = "I/O error while writting an element";
			Log.e(getClass().getName(), message, e);
			// The log entry keeps the fixed message, while the thrown SerializerException carries
			// the original exception's message and cause.
			throw new SerializerException(e.getMessage(), e);
						
		} catch (EFXException e) {
			String message = "EXI encoder error";
			Log.e(getClass().getName(), message, e);
			throw new SerializerException(e.getMessage(), e);									
		}

		// The result is the bytes already pushed through the writer, not a return value.
		return null;		
	}

	public String getDataFormat() {		
		// For a model reporting schema name S, the result is the fixed prefix, then S, then +xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
