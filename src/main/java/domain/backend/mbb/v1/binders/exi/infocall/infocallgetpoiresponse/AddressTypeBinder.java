/*
 * Builds an AddressType from an element's children, each read as a string by SimpleTypeBinder and
 * stored through the setter chosen by the child's local name. parse checks the opening event with
 * ExiUtils.require, then each type 1 event hands control to a child binder on the shared Reader,
 * which returns after that child's closing event. A type 2 or 9 event ends the loop. After a final
 * require for type 2, the object is put in ctx.model and returned, and number-format, I/O and
 * decoder exceptions are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.AddressType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class AddressTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext)context;
            Reader reader = ctx.reader;
            // innerCtx reuses this element's Reader, so the child binders advance the same event
            // stream this loop reads from.
            ExiBindingContext innerCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/infocallGetPOIResponse", ctx.name);
            ExiUtils.require(reader, 1, null, ctx.name);
            AddressType obj = new AddressType();
            // If require leaves the reader on type 2 or 9, the loop never runs and every address
            // field keeps its default.
            boolean endElementReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endElementReached) {
                reader.next();
                switch (reader.eventType) {
                    case 9:
                        endElementReached = true;
                        break;
                    case 0:
                        // shouldn't happen!
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // innerCtx.name is set before dispatch so each SimpleTypeBinder call
                        // receives the child's local name rather than this element's.
                        innerCtx.name = reader.localName;
                        // Eight names are matched: street, zip, city, region, country, phone, url
                        // and statusUrl. Matching is exact and case-sensitive, so "Street" sets
                        // nothing. A repeated child calls its setter again with the later text.
                        if ("street".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            // The cast relies on SimpleTypeBinder returning a String; this binder
                            // does no further conversion of the text.
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setStreet(tmpObj);
                        }
                        else if ("zip".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setZip(tmpObj);
                        }
                        else if ("city".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setCity(tmpObj);
                        }
                        else if ("region".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setRegion(tmpObj);
                        }
                        else if ("country".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setCountry(tmpObj);
                        }
                        else if ("phone".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setPhone(tmpObj);
                        }
                        else if ("url".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setUrl(tmpObj);
                        }
                        else if ("statusUrl".equals(reader.localName)) {
                            IModelBinder valueBinder = new SimpleTypeBinder();
                            String tmpObj = (String)valueBinder.parse(innerCtx);
                            obj.setStatusUrl(tmpObj);
                        }
                        // A child name that matches no branch leaves obj unchanged.
                        break;
                    // After the known children have been consumed by their binders, the next type
                    // 2 event closes this element.
                    case 2:
                        endElementReached = true;
                        break;
                    // Text and other event types appearing directly inside the address are
                    // ignored.
                    default:
                        break;
                }
                if (endElementReached)
                    break;
            }
            // Confirms that the loop stopped on a closing event before the parent binder continues
            // reading.
            ExiUtils.require(reader, 2, null, null);
            // The parent reads the result from ctx.model or from the return value.
            ctx.model = obj;

            return obj;
        }
        catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
