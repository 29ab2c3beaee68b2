/*
 * Writes a DWA state record as one EXI element named by the context in the caller's namespace.
 * Three required fields are written as attributes qualified by the vtsStatus namespace: alarm
 * source, compromisation state and activation state, in that order. Each field is checked with its
 * has-method just before it is written, and the first one missing ends serialization with a
 * SerializerException naming it. Present values are written as their toString text. I/O and
 * encoder errors are logged and wrapped.
 */
package domain.backend.mbb.v1.serializers.exi.vehicletrackingsystem.vtsstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class DWAStateTypeSerializer implements IModelSerializer
{
	private DWAStateType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		model = (DWAStateType)context.model;
		String currentNamespace = null;
		String currentNamespacePrefix = null;
		currentNamespacePrefix = "vtsStatus";
		currentNamespace = "http://www.vw.com/mbb/vtsStatus";
		// Only the namespace of this child context is read, to qualify the three attributes; its
		// model argument is null.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "vtsStatus", "http://www.vw.com/mbb/vtsStatus", context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);
			/**
			 * Writing required Elements and Attributes
			 */

			if(model.hasAlarmSource() == false)
			{
				throw new SerializerException("Missing required Element alarmSource");
			}
			// The has-check above guards this getter; the nested value's toString text becomes the
			// attribute value written by the next call.
			writer.writeAttribute(nextNamespace, "alarmSource");
			writer.write(model.getAlarmSource().toString());
			if(model.hasDwaCompromisationState() == false)
			{
				throw new SerializerException("Missing required Element dwaCompromisationState");
			}
			writer.writeAttribute(nextNamespace, "dwaCompromisationState");
			writer.write(model.getDwaCompromisationState().toString());
			// The activation state is checked last, so when it alone is missing, the two
			// attributes before it have already been written when the exception is thrown.
			if(model.hasDwaActivationState() == false)
			{
				throw new SerializerException("Missing required Element dwaActivationState");
			}
			writer.writeAttribute(nextNamespace, "dwaActivationState");
			writer.write(model.getDwaActivationState().toString());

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

}
