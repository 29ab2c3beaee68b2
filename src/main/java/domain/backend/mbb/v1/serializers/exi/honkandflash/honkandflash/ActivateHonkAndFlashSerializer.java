/*
 * Writes an activate-honk-and-flash element to the EXI stream. The steps run in order: the start
 * element under the caller's namespace and name, an optional xsi:type attribute and an optional
 * serviceDuration attribute, the required serviceOperation child through
 * ServiceOperationCodesSerializer, and then the end element. The child receives a nested context
 * bound to the honkAndFlash namespace, so it is qualified there rather than in the parent's
 * namespace. Writer and encoder failures are logged and rethrown as SerializerException with the
 * original as cause.
 */
package domain.backend.mbb.v1.serializers.exi.honkandflash.honkandflash;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ActivateHonkAndFlashSerializer implements IModelSerializer 
{
	private ActivateHonkAndFlash model;
	
	public ActivateHonkAndFlashSerializer()
	{
		super();
		model = null;
	}
	
	@Override
	public Object serialize(SerializationContext sc) throws SerializerException 
	{
		ExiSerializationContext ctx = (ExiSerializationContext) sc;
		this.model = (ActivateHonkAndFlash)ctx.model;
		// Setting current namespace values
		String ownNamespace = "http://www.vw.com/mbb/honkAndFlash";
		String ownNamespacePrefix = "honkAndFlash";
		// Setting nested context
		ExiSerializationContext nestedCtx = new ExiSerializationContext(ctx.writer, null, ownNamespacePrefix, ownNamespace, ctx.name);
		
		try
		{
			// Writing start element
			ctx.writer.writeStartElement(ctx.namespace, ctx.name);
			// Writing attributes
			if (ctx.xsiType != null)
			{
				// Each attribute is written in two calls: writeAttribute names it and the
				// following write supplies its value, between the start element and the first
				// child.
				ctx.writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The value is qualified with the honkAndFlash namespace in braces, so ctx.xsiType
				// is expected to hold a bare local type name.
				ctx.writer.write("{http://www.vw.com/mbb/honkAndFlash}" + ctx.xsiType); 
			}
			if (model.hasServiceDuration())
			{
				// serviceDuration goes into the honkAndFlash namespace taken from nestedCtx, not
				// the caller's ctx.namespace, and its value is written as its String.valueOf text.
				ctx.writer.writeAttribute(nestedCtx.namespace, "serviceDuration");
				ctx.writer.write(String.valueOf(model.getServiceDuration()));
			}
			// Writting element serviceOperation
			if (model.hasServiceOperation())
			{
				IModelSerializer submodelSerializer = new ServiceOperationCodesSerializer();
				nestedCtx.model  = model.getServiceOperation();
				nestedCtx.name = "serviceOperation";
				submodelSerializer.serialize(nestedCtx);
			}
			else
			{
				// This is thrown after the start element and any attributes are already written,
				// and it is not one of the two exception types caught below.
				throw new SerializerException("Missing required Element serviceOperation");
			}
			// closing current element
			ctx.writer.writeEndElement();
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
