/*
 * Writes one tyre as an EXI element named by the caller. The element holds the optional actual and
 * differential pressures as simple child elements, then the required position and pressure state,
 * each written by its own serializer. The nested serializers share a single child context in the
 * tyres-state namespace, whose model and name are set before each call. A missing required child,
 * or any writer or encoder failure, ends with SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.tyresstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.Tyre;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class TyreSerializer implements IModelSerializer
{
	/**
	 * The field is overwritten with the context's model at the start of each serialize call.
	 */
	private Tyre model = null;
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException
	{
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (Tyre) context.model;
		final String _current_namespace = "http://www.vw.com/mbb/tyresState";

		final String _current_namespace_prefix = "tyresState";
		// The child context carries the tyres-state namespace. Its model and name are reset before
		// each nested serializer runs, so the order of assignment then call matters.
		final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "tyresState", "http://www.vw.com/mbb/tyresState", context.name);
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String next_namespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			// Each pressure is optional and becomes a child element only when present. It is
			// written directly through the writer rather than through a nested serializer.
			if(model.hasActualPressure())
			{
				writer.writeStartElement(next_namespace, "actualPressure");
			    // The getter's value is passed to the writer as it is, and the writer overload
			    // chosen depends on that value's type.
			    writer.write(model.getActualPressure());
			    writer.writeEndElement();
			}

			if(model.hasDifferentialPressure())
			{
				writer.writeStartElement(next_namespace, "differentialPressure");
			    writer.write(model.getDifferentialPressure());
			    writer.writeEndElement();
			}

			// The position is required. When it is missing, a SerializerException is thrown after
			// the pressures may already have been written.
			if(model.hasTyrePosition())
			{
				final IModelSerializer serializer =  new TyrePositionSerializer();
				nextContext.model =  model.getTyrePosition();
				nextContext.name = "tyrePosition";
				serializer.serialize(nextContext);
			}
			else
			{
				throw new SerializerException("Missing required Element tyrePosition");
			}

			// The pressure state is required and is always written last, after the position.
			if(model.hasTyrePressureState())
			{
				final IModelSerializer serializer =  new TyrePressureStateSerializer();
				nextContext.model =  model.getTyrePressureState();
				nextContext.name = "tyrePressureState";
				serializer.serialize(nextContext);
			}
			else
			{
				throw new SerializerException("Missing required Element tyrePressureState");
			}
			// The closing tag for the tyre element is written only when both required children
			// succeeded.
			writer.writeEndElement();
		}
		catch (final IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		}
		catch (final EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}


}
