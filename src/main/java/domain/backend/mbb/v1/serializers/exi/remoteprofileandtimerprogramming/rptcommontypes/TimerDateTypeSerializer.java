/*
 * Encodes a TimerDateType as an EXI element holding three required numeric children, day, month
 * and year, written in that order. The outer element uses the caller's namespace and context.name.
 * The children use the namespace carried by a fresh child context built with the rptCommonTypes
 * prefix. Each child is checked just before it is written, and a missing one throws
 * SerializerException. Writer and encoder errors are logged and wrapped in a SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remoteprofileandtimerprogramming.rptcommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerDateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TimerDateTypeSerializer implements IModelSerializer
{
	// Model to serialize
	private TimerDateType model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException
	{
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;

		// The model is kept in an instance field, so it is replaced on every call and holds only
		// the last model serialized.
		model = (TimerDateType)context.model;

		String currentNamespace = "http://www.vendor.example/mbb/rptCommonTypes";
		String currentNamespacePrefix = "rptCommonTypes";

		// nextContext starts with a null model, and this serializer only reads its namespace
		// because every child here is a simple value.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			/* Serialize the elements of this complex type */

			// Element: day
			{
				if (!model.hasDay()) throw new SerializerException("Missing required Element day");

				writer.writeStartElement(nextNamespace, "day");
				// Values are written as plain decimal text with no padding, so a day of 5 becomes
				// "5", not "05".
				writer.write(String.valueOf(new Long(model.getDay())));
				writer.writeEndElement();
			}

			// Element: month
			{
				if (!model.hasMonth()) throw new SerializerException("Missing required Element month");

				writer.writeStartElement(nextNamespace, "month");
				writer.write(String.valueOf(new Long(model.getMonth())));
				writer.writeEndElement();
			}

			// Element: year
			{
				if (!model.hasYear()) throw new SerializerException("Missing required Element year");

				writer.writeStartElement(nextNamespace, "year");
				writer.write(String.valueOf(new Long(model.getYear())));
				writer.writeEndElement();
			}

			writer.writeEndElement();
		}
		catch (IOException ex)
		{
		     Log.e(getClass().getName(), "I/O error while writting an element", ex);
		     throw new SerializerException(ex.getMessage(), ex);
		}
		catch (EFXException ex)
		{
		     Log.e(getClass().getName(), "EXI encoder error", ex);
		     throw new SerializerException(ex.getMessage(), ex);
		}

		return null;
	}
}
