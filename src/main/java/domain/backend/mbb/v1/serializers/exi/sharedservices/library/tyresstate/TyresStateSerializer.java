/*
 * Writes a tyres-state model as one EXI element named by the caller. It holds an optional pressure
 * unit, then one tyre element for each entry of the tyre list, in list order. A single child
 * context in the tyres-state namespace is shared by all the nested serializers, which write
 * straight into the caller's writer. I/O and encoder failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.sharedservices.library.tyresstate;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.Tyre;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class TyresStateSerializer implements IModelSerializer
{
	private TyresState model = null;
	@Override
	public Object serialize(final SerializationContext serializationContext) throws SerializerException
	{
		final ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (TyresState) context.model;
		final String _current_namespace = "http://www.vw.com/mbb/tyresState";

		final String _current_namespace_prefix = "tyresState";
		// The child context is created once and reused. Its model and name are overwritten before
		// each pressure-unit or tyre call.
		final ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "tyresState", "http://www.vw.com/mbb/tyresState", context.name);
		final Writer writer = context.writer;
		final String namespace = context.namespace;
		final String next_namespace = nextContext.namespace;

		try
		{
			writer.writeStartElement(namespace, context.name);

			// The pressure unit is optional. When it is present, it is written before any tyre
			// element.
			if(model.hasPressureUnit())
			{
				final IModelSerializer serializer =  new PressureUnitSerializer();
				nextContext.model =  model.getPressureUnit();
				nextContext.name = "pressureUnit";
				serializer.serialize(nextContext);
			}

			// Each list entry produces its own element, all with the same name. For example, a
			// list of four tyres yields four tyre elements in list order, and an empty list yields
			// none.
			if(model.hasTyre()) /* It's an array */
			{
				final List elementList =  model.getTyre();

				final Iterator itr = elementList.iterator();
				while(itr.hasNext())
				{
					// Every entry is cast to Tyre, so an entry of another class fails with
					// ClassCastException before anything is written for it.
					nextContext.model =  (Tyre) itr.next();;
					nextContext.name = "tyre";
					// A new TyreSerializer is created for every entry. Since each one keeps its
					// model in a field, no tyre's state leaks into the next.
					final IModelSerializer serializer =  new TyreSerializer();
					serializer.serialize(nextContext);
				}

			}
			// The outer element is closed after the last tyre, whether or not the optional
			// children were present.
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
		// Null is always returned; the serialized form is only in the writer.
		return null;
	}


}
