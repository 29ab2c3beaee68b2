/*
 * Writes an enum-valued model as a text-only element named by the context. The element's text is
 * the model's toString result. Unlike the model serializers, the model stays local and there is no
 * getDataFormat.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ResponseCodeTypeSerializer implements IModelSerializer {


	/**
	* Main Serialization method
	* Write the enum value to the EXI stream
	*/
	public Object serialize(SerializationContext ctx) throws SerializerException{
		ExiSerializationContext currentContext = (ExiSerializationContext) ctx;
		// The model stays local because nothing else in this class reads it.
		ResponseCodeType model = (ResponseCodeType)currentContext.model;
		Writer writer = currentContext.writer;
		String currentNamespace = currentContext.namespace;
		try{
			// The start element is written before the null check, so throwing below leaves this
			// element open on the writer.
			writer.writeStartElement(currentNamespace, currentContext.name);
			if(model.toString()== null)
				throw new SerializerException("Missing required element responseCodeType");
			writer.write(model.toString());
			writer.writeEndElement();
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch(EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
