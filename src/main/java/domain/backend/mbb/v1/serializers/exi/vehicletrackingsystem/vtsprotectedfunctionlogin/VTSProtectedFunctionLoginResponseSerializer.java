/*
 * Encodes a VTS protected-function login response as EXI through the shared Writer held in the
 * incoming ExiSerializationContext. serialize casts the context and its model, requires the login
 * value to be present, and emits it Base64-encoded as the text of a single
 * vtsProtectedFunctionLogin element qualified by the vtsImmobilizer namespace. I/O and EXI encoder
 * failures are logged and rethrown as SerializerException with the original message and cause.
 * getDataFormat reads the model that serialize stores, so it must be called only after serialize
 * has run.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsprotectedfunctionlogin;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprotectedfunctionlogin.VTSProtectedFunctionLoginResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VTSProtectedFunctionLoginResponseSerializer implements IModelSerializer
{
	/**
	 * Set by serialize and read by getDataFormat; it stays null until serialize has run, and each
	 * later call overwrites it.
	 */
	private VTSProtectedFunctionLoginResponse model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (VTSProtectedFunctionLoginResponse)context.model;
		String currentNamespace = null;
		String currentNamespacePrefix = null;
		currentNamespacePrefix = "vtsImmobilizer";
		currentNamespace = "http://www.vw.com/mbb/vtsImmobilizer";
		// The child context carries no model, only the fixed vtsImmobilizer prefix and namespace;
		// just its namespace is read below, to qualify the written element.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vtsImmobilizer", "http://www.vw.com/mbb/vtsImmobilizer", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			/**
			 * Writing required Elements and Attributes
			 */

			if(model.hasVtsProtectedFunctionLogin() == false)
			{
				Log.d(getClass().getName(), "Missing required Element vtsProtectedFunctionLogin");
				// This exception is thrown inside the try but matches neither catch below, so it
				// reaches the caller as is, after the debug log line above.
				throw new SerializerException("Missing required Element vtsProtectedFunctionLogin");
			}
			// No element named after context.name is opened here; the login value goes out as its
			// own element at the writer's current position.
			writer.writeStartElement(nextNamespace, "vtsProtectedFunctionLogin");
			writer.write(Base64.encode(model.getVtsProtectedFunctionLogin()));
			writer.writeEndElement();

			return null;
		}catch(IOException e){
			Log.e(getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}catch(EFXException e){
			Log.e(getClass().getName(), "EXI encoder error", e); 
			throw new SerializerException(e.getMessage(), e);
		}
	}

	public String getDataFormat() 
	{
		// Wraps the model's XSD schema name in a fixed vendor media type: a schema name S gives
		// the constant prefix, then S, then +xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}

}
